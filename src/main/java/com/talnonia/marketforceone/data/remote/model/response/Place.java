package com.talnonia.marketforceone.data.remote.model.response;

/**
 * A place from the maps autocomplete endpoint. MapsAPI names it only as the item type of its list
 * answer, and nothing reads a place's fields.
 */
public class Place {

    public Place() {
    }
}
