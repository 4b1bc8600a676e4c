package com.elnenia.dream.model;

/** One row of the zgdream table: a dream, its interpretation, its group and its favourite flag. */
public class ZGDream {
    private int ID;
    private String title;
    private String context;
    private String subcat;
    private int groups;
    private int fav;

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

    public void setSubcat(String subcat) {
        this.subcat = subcat;
    }

    public void setGroups(int groups) {
        this.groups = groups;
    }

    public int getFav() {
        return fav;
    }

    public void setFav(int fav) {
        this.fav = fav;
    }
}
