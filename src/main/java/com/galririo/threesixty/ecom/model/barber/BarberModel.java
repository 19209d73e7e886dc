package com.galririo.threesixty.ecom.model.barber;

import java.io.Serializable;

public class BarberModel implements Serializable {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
