/*
 * Mutable String-to-String map that can travel through an Android Parcel. get and put go straight
 * to an internal HashMap. writeToParcel writes the entry count and then each key followed by its
 * value, and the Parcel constructor reads that same layout back.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class ParcelableStringMap implements Parcelable
{
    public final Map<String, String> values = new HashMap<>();

    public String get( String key )
    {
        // Returns null both for a missing key and for a key mapped to null.
        return values.get( key );
    }

    public void put( String key, String value )
    {
        values.put( key, value );
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags )
    {
        // The count goes first so the reader knows how many pairs follow. HashMap iteration order
        // is unspecified, but each key stays next to its value.
        dest.writeInt( values.size());
        for ( Map.Entry<String, String> e : values.entrySet())
        {
            dest.writeString( e.getKey());
            dest.writeString( e.getValue());
        }
    }

    public ParcelableStringMap()
    {
    }

    public ParcelableStringMap( Parcel in )
    {
        int size = in.readInt();

        for ( int i = 0; i < size; i++ )
        {
            // Java evaluates arguments left to right, so the first readString is the key and the
            // second is the value. If a key repeats, the later value wins.
            values.put( in.readString(), in.readString());
        }
    }

    public static final Creator<ParcelableStringMap> CREATOR =
            new Creator<ParcelableStringMap>()
            {
                @Override
                public ParcelableStringMap createFromParcel( Parcel source )
                {
                    return new ParcelableStringMap( source );
                }

                @Override
                public ParcelableStringMap[] newArray( int size )
                {
                    return new ParcelableStringMap[size];
                }
            };
}
