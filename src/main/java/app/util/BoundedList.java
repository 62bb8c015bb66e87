/*
 * An ArrayList that holds at most capacity items in insertion order, drops the oldest item on
 * overflow and moves a re-added item to the end.
 */
package app.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class BoundedList<T> extends ArrayList<T> {
  public int capacity;
  public Set<T> seenItems;

  /** @param maxSize Maximum size of the list */
  public BoundedList(int maxSize) {
    this.capacity = maxSize;
    seenItems = new HashSet<>();
  }

  @Override
  public synchronized boolean add(T toInsert) {
    // With capacity 3 and [a,b,c], adding d evicts a and gives [b,c,d]; adding b then gives
    // [c,d,b] with no eviction.
    if (size() == capacity && !contains(toInsert)) {
      super.remove(0);
    }
    if(contains(toInsert)){
      // remove old item
      remove(toInsert);
    }
    return super.add(toInsert);
  }

  @Override
  public synchronized boolean addAll(Collection<? extends T> c) {
    if (c == null) return false;
    // Each element goes through add, so eviction and move-to-end apply one by one; a null
    // collection returns false.
    for (T t : c) {
      if (!add(t)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public synchronized T remove(int index) {
    return super.remove(index);
  }
}
