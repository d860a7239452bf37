package com.obtevo.pick_uplines;

/**
 * One pickup line as stored in SqliteDatabase. imgId holds the favourite state as the string
 * "R.drawable.ic_favorited" or "R.drawable.ic_unfavorited".
 */
public class PickupLine {
    private int id;
    private String description;
    private String imgId;

    /**
     * For a line not stored yet: the database gives it its id on insert.
     */
    public PickupLine(String description, String imgId) {
        this.description = description;
        this.imgId = imgId;
    }

    public PickupLine(int id, String description, String imgId) {
        this.id = id;
        this.description = description;
        this.imgId = imgId;
    }

    public int getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String getImgId() {
        return imgId;
    }

    public void setImgId(String imgId) {
        this.imgId = imgId;
    }
}
