package obtaza;

import java.util.Arrays;

/**
 * This class implements a list with a limited number of elements.
 * Elements are added at the head of the list and older elements (old = far from the head)
 * are discarded if the maximum size of the list is reached.
 */
public class LimitedList<E> {
    /**
     * Upper bound on length, applied only when adding to a non-empty list.
     */
    private int max;
    /**
     * Null while empty or after clear(). An empty array also counts as empty, so read it through
     * length().
     */
    private Object list[];

    /**
     * This constructor initialises the size of the list.
     * @param maxSize Maximum size of the list
     */
    public LimitedList(int maxSize) {
        max = maxSize;
    }

    /**
     * Gets the element at the specified index.
     * The head of the list is at element 0.
     * @param index The index of the element to get.
     * @return The element
     */
	public E get(int index) {
        if (index < 0 || index >= length()) throw new ArrayIndexOutOfBoundsException(index);
        return (E)list[index];
	}
	
	/**
	 * Adds the element to the head of the list;
	 * If an equal element is already in the list, it is removed first.
	 * Also, if the maximum size of the list is reached, the last element is removed.
	 * This method does nothing if the passed value was null.
	 * @param obj Element to add
	 */
	public void add(E obj) {
        // Null is never stored, so find() and remove() can skip null slots.
        if (obj == null) return;

        // Moves an existing equal element to the head instead of storing it twice. This keeps
        // elements unique by equals(), which remove(E) relies on.
        if (find(obj) != null) remove(obj);

        int len = length();
        if (len == 0) {
            list = new Object[] {obj};
            return; }

        // Below the limit the array grows by one; at the limit the tail element is dropped. For
        // example, with max 3 and [B, C, D], adding A gives [A, B, C].
        if (len < max) {
            Object newList[] = new Object[len+1];
            newList[0] = obj;
            System.arraycopy(list, 0, newList, 1, len);
            list = newList;
        } else {
            Object newList[] = new Object[len];
            newList[0] = obj;
            System.arraycopy(list, 0, newList, 1, len-1);
            list = newList;
        }
    }

    /**
     * Removes the specified element from the list
     * @param obj Element to remove
     * @return The passed value or null if the element was not in the list
     */
    public E remove(E obj) {
        if (find(obj) == null) return null;

        int len = length();
        // Sized for exactly one match, which holds while elements are unique by equals().
        Object newList[] = new Object[len-1];
        int index = 0;
        for (Object item : list) {
            if ((item != null) && (item.equals(obj))) continue;
            newList[index++] = item;
        }
        list = newList;
        return obj;
    }

    /**
     * Removes the last element from the list
     * @return The last element from the list.
     * Returns null if the list has not elements.
     */
    public E remove() {
        // Drops the tail, which holds the oldest element. Removing the only element leaves an
        // empty array rather than null.
        if (length() == 0) return null;
        Object newList[] = new Object[length()-1];

        System.arraycopy(list, 0, newList, 0, length()-1);
        Object removed = list[length()-1];
        list = newList;
        return (E)removed;
    }

    /**
     * Replaces an existing element with a new one.
     * @param newE Element to substitute
     * @param index Index of the element to replace
     * @throws ArrayIndexOutOfBoundsException if the index is outside the list
     */
    public void replace(E newE, int index) {
        if (index < 0 || index >= length()) throw new ArrayIndexOutOfBoundsException(index);
        list[index] = newE;
    }

    /**
     * Finds and returns the specified element in the list
     * @param element Element to find
     * @return The item (if found) Elements are compared with the .equal() method
     */
    public Object find(Object element) {
        // Returns the stored element, compared by item.equals(element), not the argument.
        if (list == null || list.length == 0) return null;

        for (Object item : list)
            if (item != null && item.equals(element))
                return item;

        return null;
    }

    /**
     * Gets the whole list of elements of the list
     * @return List of elements
     */
	public Object[] getElements() {
		// Hands out the backing array itself, or null when the list is empty.
		return list;
	}

    /**
     * Copies all of the elements from the list to the passed array. If the list
     * fits in the specified array, it is returned therein. Otherwise, a new
     * array is allocated with the runtime type of the specified array and the
     * size of this collection.
	 * @param a the array into which the elements of this collection are to
     *        be stored, if it is big enough; otherwise, a new array of the
     *        same runtime type is allocated for this purpose.
     * @return array containing the elements of this collection
     * @throws ArrayStoreException the runtime type of the specified array is
     *         not a supertype of the runtime type of every element in this collection
     */
    public synchronized <T> T[] toArray(T[] a) {
        // A too-short array is replaced by a new one of the same runtime type.
        if (a.length < length()) return (T[]) Arrays.copyOf(list, length(), a.getClass());

        if (list != null) System.arraycopy(list, 0, a, 0, length());
        // As in Collection.toArray, a null after the last element marks the end when the array is
        // larger.
        if (a.length > length()) a[length()] = null;
        return a;
    }

    /**
     * Gets the size of the list (currently number of elements)
     * @return Number of elements in the list
     */
	public int length() {
        return (list==null) ? 0 : list.length;
    }

    /**
     * Gets the maximum size of the list
     * @return Maximum size set at the construction time
     */
    public int capacity() {
        return max;
    }

    /**
     * Clears the list
     * All elements are removed from the list
     */
    public void clear() {
        list = null;
    }
}
