package com.elnenia.dream.model;

import java.io.Serializable;

/** A dream category, sign or animal: an id and a display name. */
public class Category implements Serializable {
    private int ID;
    private String name;
    private String info;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
