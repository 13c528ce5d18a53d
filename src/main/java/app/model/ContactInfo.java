/*
 * Immutable contact record of six strings: first, last and middle name, phone, email and address.
 * It can be sent through an Android Parcel. Instances come either from the nested Builder, whose
 * chained setters fill fields before build(), or from a Parcel. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, because Parcel data is read back by
 * position.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ContactInfo implements Parcelable
{
    public final String firstName;
    public final String lastName;
    public final String middleName;
    public final String phone;
    public final String email;
    public final String address;

    /**
     * Copies the builder's current values, so later setter calls on the builder do not change this
     * instance. Fields never set stay null.
     */
    public ContactInfo(Builder builder)
    {
        firstName = builder.firstName;
        lastName = builder.lastName;
        middleName = builder.middleName;
        phone = builder.phone;
        email = builder.email;
        address = builder.address;
    }

    public String getAddress()
    {
        return address;
    }

    public String getEmail()
    {
        return email;
    }

    public String getPhone()
    {
        return phone;
    }

    public String getMiddleName()
    {
        return middleName;
    }

    public String getLastName()
    {
        return lastName;
    }

    public String getFirstName()
    {
        return firstName;
    }

    @Override
    public int describeContents()
    {
        // Zero declares no special contents, such as file descriptors, in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags )
    {
        // This order is the parcel layout and must match the reads in ContactInfo(Parcel).
        // Swapping two writes would put, say, the phone into lastName on the other side. Null
        // strings survive the round trip as null.
        dest.writeString( firstName );
        dest.writeString( lastName );
        dest.writeString( middleName );
        dest.writeString( phone );
        dest.writeString( email );
        dest.writeString( address );
    }

    public ContactInfo( Parcel in )
    {
        // Reads back in exactly the order writeToParcel wrote: first, last and middle name, then
        // phone, email and address.
        firstName = in.readString();
        lastName = in.readString();
        middleName = in.readString();
        phone = in.readString();
        email = in.readString();
        address = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel and to allocate typed arrays of
     * them.
     */
    public static final Creator<ContactInfo> CREATOR = new Creator<ContactInfo>()
    {
        @Override
        public ContactInfo createFromParcel( Parcel in )
        {
            return new ContactInfo( in );
        }

        @Override
        public ContactInfo[] newArray( int size )
        {
            return new ContactInfo[size];
        }
    };


    /**
     * Each setter stores its value and returns the same builder, so calls chain in any order, e.g.
     * new Builder().setFirstName(f).setPhone(p).build(). Calling a setter twice keeps the last
     * value.
     */
    public static final class Builder
    {
        public String firstName;
        public String lastName;
        public String middleName;
        public String phone;
        public String email;
        public String address;

        public Builder setAddress( String address )
        {
            this.address = address;
            return this;
        }

        public Builder setEmail( String email )
        {
            this.email = email;
            return this;
        }

        public Builder setPhone( String phone )
        {
            this.phone = phone;
            return this;
        }

        public Builder setMiddleName( String middleName )
        {
            this.middleName = middleName;
            return this;
        }

        public Builder setLastName( String lastName )
        {
            this.lastName = lastName;
            return this;
        }

        public Builder setFirstName( String firstName )
        {
            this.firstName = firstName;
            return this;
        }

        public ContactInfo build()
        {
            // Each call makes a new ContactInfo from the current values, so one builder can
            // produce several instances that differ.
            return new ContactInfo( this );
        }
    }
}
