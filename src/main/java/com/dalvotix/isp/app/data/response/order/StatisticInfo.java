/*
 * Holds one statistic row with four private string fields and a public itemType int.
 */
package com.dalvotix.isp.app.data.response.order;

public class StatisticInfo {
    private String id;

    /**
     * Snake_case field and accessor names mean bean introspection sees properties such as
     * declare_date and current_accept_user_name.
     */
    private String declare_date;

    private String current_accept_user_name;

    private String address;

    /**
     * Public and without accessors, so it is read and written directly and defaults to 0;
     * getter-based bean tools will not list it.
     */
    public int itemType;
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDeclare_date() {
        return declare_date;
    }

    public void setDeclare_date(String declare_date) {
        this.declare_date = declare_date;
    }

    public String getCurrent_accept_user_name() {
        return current_accept_user_name;
    }

    public void setCurrent_accept_user_name(String current_accept_user_name) {
        this.current_accept_user_name = current_accept_user_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
