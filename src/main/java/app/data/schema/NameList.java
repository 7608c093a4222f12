/*
 * A raw ArrayList subtype, so it accepts elements of any type.
 */
package app.data.schema;

import java.util.ArrayList;

public final class NameList extends ArrayList {}
