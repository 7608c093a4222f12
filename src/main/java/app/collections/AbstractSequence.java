/*
 * Adds no members; subclasses inherit everything from CollectionFunctions.
 */
package app.collections;

import collectionbase.CollectionFunctions;

public abstract class AbstractSequence extends CollectionFunctions {

}
