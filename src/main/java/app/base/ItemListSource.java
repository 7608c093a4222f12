/*
 * Base for item sources: getItems returns the shared, immutable empty list unless a subclass
 * overrides it.
 */
package app.base;

import java.util.Collections;
import java.util.List;

public abstract class ItemListSource {
    public List getItems() {
        return Collections.EMPTY_LIST;
    }
}
