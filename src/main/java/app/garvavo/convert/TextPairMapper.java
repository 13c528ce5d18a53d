package app.garvavo.convert;

import app.model.ParcelableStringMap;

import app.model3.TextPair;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Maps the captions map to the rows of the caption table: one row a key, the key as its text and
 * the value as its summary.
 */
public class TextPairMapper {

    public List<TextPair> toTextPairs(ParcelableStringMap captions) {
        List<TextPair> pairs = new ArrayList<>();
        for (Map.Entry<String, String> entry : captions.values.entrySet()) {
            TextPair pair = new TextPair();
            pair.setText(entry.getKey());
            pair.setSummary(entry.getValue());
            pairs.add(pair);
        }
        return pairs;
    }

    public ParcelableStringMap toParcelable(List<TextPair> pairs) {
        ParcelableStringMap captions = new ParcelableStringMap();
        for (TextPair pair : pairs) {
            captions.put(pair.getText(), pair.getSummary());
        }
        return captions;
    }
}
