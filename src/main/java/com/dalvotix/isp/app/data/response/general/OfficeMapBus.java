/*
 * Carries an id and a name, stored as given by the constructor.
 */
package com.dalvotix.isp.app.data.response.general;

public class OfficeMapBus {

    public String id;
    public String name;

    public OfficeMapBus(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
