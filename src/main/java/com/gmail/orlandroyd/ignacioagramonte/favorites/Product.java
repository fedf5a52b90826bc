package com.gmail.orlandroyd.ignacioagramonte.favorites;

/**
 * A text saved as favourite: its raw resource id and its title. Two products are equal when
 * both match, so one read back from the stored list can be removed again.
 */
public class Product {

    private int id;
    private String name;

    public Product(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Matches on id and name, null names included; the list remove relies on this because Gson
     * builds new instances on each read.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Product)) {
            return false;
        }
        Product other = (Product) o;
        return id == other.id && (name == null ? other.name == null : name.equals(other.name));
    }

    @Override
    public int hashCode() {
        // Consistent with equals: 31 * id plus the name's hash, 0 for a null name.
        return 31 * id + (name == null ? 0 : name.hashCode());
    }
}
