package com.elnenia.dream.model;

/** One row of the olddream table: a section of the original text. */
public class OldDream {
    private int ID;
    private String title;
    private String context;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }
}
