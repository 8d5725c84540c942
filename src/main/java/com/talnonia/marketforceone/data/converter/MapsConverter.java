/*
 * Turns place results into the app's own MF1AutocompletePrediction model from two sources: Places
 * SDK autocomplete predictions and Places web-service search results. Both paths set the place id,
 * the primary text and the secondary text, and only the search-result path also fills in latitude
 * and longitude. The list methods convert each element in input order.
 */
package com.talnonia.marketforceone.data.converter;

import android.text.SpannableString;

import com.annimon.stream.Stream;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.maps.model.PlacesSearchResult;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.application.MF1Application;
import com.talnonia.marketforceone.common.util.MF1TextUtil;
import com.talnonia.marketforceone.data.remote.model.response.MF1AutocompletePrediction;

import java.util.ArrayList;
import java.util.List;

public class MapsConverter extends AbstractBaseConverter {
    private static MapsConverter mapsConverter;

    private MapsConverter() {
    }

    public static MapsConverter getInstance() {
        if (mapsConverter == null) {
            mapsConverter = new MapsConverter();
        }
        return mapsConverter;
    }

    /**
     * The Places SDK returns the primary and secondary text with MF1TextUtil.STYLE_BOLD applied to
     * the parts that matched the query. No coordinates are set on this path.
     */
    public MF1AutocompletePrediction toMF1AutocompletePrediction(AutocompletePrediction prediction) {
        MF1AutocompletePrediction autocompletePrediction = new MF1AutocompletePrediction();
        autocompletePrediction.setPlaceId(prediction.getPlaceId());
        autocompletePrediction.setPrimaryText(prediction.getPrimaryText(MF1TextUtil.STYLE_BOLD));
        autocompletePrediction.setSecondaryText(prediction.getSecondaryText(MF1TextUtil.STYLE_BOLD));
        return autocompletePrediction;
    }

    public List<MF1AutocompletePrediction> toMF1AutocompletePredictions(List<AutocompletePrediction> predictions) {
        List<MF1AutocompletePrediction> autocompletePredictions = new ArrayList<>();
        Stream.of(predictions).forEach(prediction -> autocompletePredictions.add(toMF1AutocompletePrediction(prediction)));
        return autocompletePredictions;
    }

    public MF1AutocompletePrediction toMF1AutocompletePrediction(String source, PlacesSearchResult place) {
        MF1AutocompletePrediction autocompletePrediction = new MF1AutocompletePrediction();
        autocompletePrediction.setPlaceId(place.placeId);
        // The primary text is the place name followed by the chr_space, chr_hyphen and chr_space
        // string resources and then the source label. Because these resources are read through
        // MF1Application's context, that context must be available.
        autocompletePrediction.setPrimaryText(SpannableString.valueOf(place.name.concat(MF1Application.getContext().getString(R.string.chr_space))
                .concat(MF1Application.getContext().getString(R.string.chr_hyphen)).concat(MF1Application.getContext().getString(R.string.chr_space))
                .concat(source)));
        // The secondary text is the formatted address, and the coordinates come from the result's
        // geometry location.
        autocompletePrediction.setSecondaryText(SpannableString.valueOf(place.formattedAddress));
        autocompletePrediction.setLatitude(place.geometry.location.lat);
        autocompletePrediction.setLongitude(place.geometry.location.lng);
        return autocompletePrediction;
    }

    /**
     * Appends the same source label to every result in the list.
     */
    public List<MF1AutocompletePrediction> toMF1AutocompletePredictions(String source, List<PlacesSearchResult> places) {
        List<MF1AutocompletePrediction> autocompletePredictions = new ArrayList<>();
        Stream.of(places).forEach(place -> autocompletePredictions.add(toMF1AutocompletePrediction(source, place)));
        return autocompletePredictions;
    }

}
