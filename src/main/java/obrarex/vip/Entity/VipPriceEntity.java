/*
 * Holds one VIP product from the price list: an id, a name, a description and a discount price.
 * The getter and setter names keep the underscores, so the JSON mapper matches them to keys of
 * those same names.
 */
package obrarex.vip.Entity;

import java.io.Serializable;

/**
 * A VIP product; the discount price is text, shown as it comes.
 */
public class VipPriceEntity implements Serializable {

    private int id;
    private String product_name;
    private String description;
    /**
     * Never parsed into a number. A null here would show in the panel as the word "null", because
     * StringBuilder.append(String) writes null that way.
     */
    private String product_discount_price;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getProduct_discount_price() {
        return product_discount_price;
    }

    public void setProduct_discount_price(String product_discount_price) {
        this.product_discount_price = product_discount_price;
    }
}
