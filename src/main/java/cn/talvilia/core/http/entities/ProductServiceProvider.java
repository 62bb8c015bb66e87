/*
 * Holds the merchant's id, name, phone and address as plain Strings. It has the same fields as
 * Product.ServiceProviderBean but does not implement Parcelable, so it cannot be written to a
 * parcel.
 */
package cn.talvilia.core.http.entities;

/**
 * The merchant of a product order.
 */
public class ProductServiceProvider {
    private String id;
    private String name;
    private String phone;
    private String address;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
