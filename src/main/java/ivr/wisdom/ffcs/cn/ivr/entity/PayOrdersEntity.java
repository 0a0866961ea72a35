/*
 * Holds one page of the orders reply: a list of OrderList rows and a has_next flag that a pager
 * can check before asking for the following page. Both types are Serializable, so a page can
 * travel in an Intent or Bundle. Nothing here validates the values, which stay exactly as set.
 */
package ivr.wisdom.ffcs.cn.ivr.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the user's pay orders; has_next says whether a later page exists.
 */
public class PayOrdersEntity implements Serializable {

    /**
     * Stays null unless set, so a page with no list reads as null rather than as an empty list.
     */
    private List<OrderList> order_list;
    /**
     * False by default, so a page whose flag was never set reads as the last page.
     */
    private boolean has_next;

    public List<OrderList> getOrder_list() {
        return order_list;
    }

    public void setOrder_list(List<OrderList> order_list) {
        this.order_list = order_list;
    }

    public boolean isHas_next() {
        return has_next;
    }

    public void setHas_next(boolean has_next) {
        this.has_next = has_next;
    }

    /**
     * One order; status 0 unpaid, 1 paid, 2 closed, 3 refunded, 4 done, 5 abnormal, 6 expired.
     */
    public static class OrderList implements Serializable {
        private int id;
        private int product_id;
        private int product_count;
        /**
         * A raw pay type code that this class does not interpret.
         */
        private int pay_type;
        /**
         * A raw int code. Values outside the listed 0 to 6 are stored unchanged.
         */
        private int status;
        /**
         * Held as a double, so a price such as 0.1 may not be exact and needs rounding for
         * display.
         */
        private double total_price;
        private String product_name;
        /**
         * Kept as the raw string. No date parsing happens here.
         */
        private String create_time;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public int getProduct_count() {
            return product_count;
        }

        public void setProduct_count(int product_count) {
            this.product_count = product_count;
        }

        public int getPay_type() {
            return pay_type;
        }

        public void setPay_type(int pay_type) {
            this.pay_type = pay_type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public double getTotal_price() {
            return total_price;
        }

        public void setTotal_price(double total_price) {
            this.total_price = total_price;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
