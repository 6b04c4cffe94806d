/*
 * Room entity for table tb_pb_record, one row per saved drawing with a name, an image file path
 * and the grid as JSON. Room reads and writes the columns through the getters and setters.
 */
package com.valtaza.jalnonor.lib.db;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A saved pixel drawing: its image file and the grid as JSON (see JalnoNorRetInfo.getSaveJson).
 */
@Keep
@Entity(tableName = "tb_pb_record")
public class PdRecord {
    /**
     * With autoGenerate, inserting a record whose id is still 0 lets Room assign the next id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String name;
    private String imgPath;
    private String dataJson;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getDataJson() {
        return dataJson;
    }

    public void setDataJson(String dataJson) {
        this.dataJson = dataJson;
    }
}
