/*
 * Holds a city's id, name and centre coordinates. As an IndexableEntity, the index library reads
 * the name through getFieldIndexBy, may overwrite it through setFieldIndexBy, and hands the pinyin
 * back through setFieldPinyinIndexBy.
 */
package cn.talvilia.core.http.entities;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * A city the service runs in, with its centre.
 */
public class CityData implements IndexableEntity {
    private String id;
    private String name;
    private double latitude;
    private double longitude;
    /**
     * Written only by setFieldPinyinIndexBy and never read back in this class; unlike the brand
     * class's pinyin it is not transient.
     */
    private String pinyin;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /** The city picker indexes and sorts cities by the pinyin of their name. */
    @Override
    public String getFieldIndexBy() {
        return name;
    }

    @Override
    public void setFieldIndexBy(String indexField) {
        // Replaces the name itself, so the indexer's value becomes the city name.
        this.name = indexField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
        this.pinyin = pinyin;
    }
}
