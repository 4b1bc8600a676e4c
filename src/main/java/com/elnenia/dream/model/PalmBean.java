package com.elnenia.dream.model;

/**
 * One row of the palm table. Fields stay at their defaults until their setters run.
 */
public class PalmBean {

    private int ID;
    private String name;
    private String content;
    private byte[] picture;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public byte[] getPicture() {
        return picture;
    }

    public void setPicture(byte[] picture) {
        this.picture = picture;
    }
}
