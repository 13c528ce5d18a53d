/*
 * Holds the resource ids of one page (title, summary, icon, tint and background) plus a primary
 * flag, all in final fields. Three preset pages are defined as constants, and only the third one
 * sets primary. The class is Parcelable so that a page can travel inside a fragment's arguments
 * Bundle. writeToParcel and the Parcel constructor must handle the fields in the same order.
 */
package app.pager;

import android.os.Parcel;
import android.os.Parcelable;

import app.res.DrawableIds;
import app.res.StringIds;

public final class PageModel implements Parcelable
{
    /**
     * PAGE_ONE and PAGE_TWO differ only in their title, summary and background resources.
     */
    public static final PageModel PAGE_ONE = new PageModel
            (
                    StringIds.R0,
                    StringIds.Q0,
                    StringIds.K0,
                    DrawableIds.c,
                    DrawableIds.s,
                    false
            );

    public static final PageModel PAGE_TWO = new PageModel
            (
                    StringIds.U0,
                    StringIds.T0,
                    StringIds.K0,
                    DrawableIds.c,
                    DrawableIds.t,
                    false
            );

    public static final PageModel PAGE_THREE = new PageModel
            (
                    StringIds.P0,
                    StringIds.O0,
                    StringIds.S0,
                    DrawableIds.Z,
                    DrawableIds.r,
                    true
            );

    public final int titleRes;
    public final int summaryRes;
    public final int iconRes;
    public final int tintRes;
    public final int backgroundRes;
    public final boolean primary;

    public PageModel(int titleRes, int summaryRes,
                      int iconRes, int tintRes,
                      int backgroundRes, boolean primary)
    {
        this.titleRes = titleRes;
        this.summaryRes = summaryRes;
        this.iconRes = iconRes;
        this.tintRes = tintRes;
        this.backgroundRes = backgroundRes;
        this.primary = primary;
    }

    /**
     * Reads the six ints in the order writeToParcel writes them; reordering either side shifts
     * every later field. The primary flag is true for any positive value, which matches the 1 or 0
     * that is written.
     */
    public PageModel(Parcel in)
    {
        this.titleRes = in.readInt();
        this.summaryRes = in.readInt();
        this.iconRes = in.readInt();
        this.tintRes = in.readInt();
        this.backgroundRes = in.readInt();
        this.primary = in.readInt() > 0;
    }

    public int getBackgroundRes()
    {
        return backgroundRes;
    }

    public int getTintRes()
    {
        return tintRes;
    }

    public int getIconRes()
    {
        return iconRes;
    }

    public int getSummaryRes()
    {
        return summaryRes;
    }

    @Override
    public int describeContents()
    {
        // Returns 0 because only plain ints are written and no file descriptors.
        return 0;
    }

    public int getTitleRes()
    {
        return titleRes;
    }

    public boolean isPrimary()
    {
        return primary;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(titleRes);
        dest.writeInt(summaryRes);
        dest.writeInt(iconRes);
        dest.writeInt(tintRes);
        dest.writeInt(backgroundRes);

        // The boolean is stored as an int, 1 for true and 0 for false, so the Parcel constructor
        // can read it back with readInt() > 0.
        final int wPrimary;
        if (primary)
            wPrimary = 1;
        else
            wPrimary = 0;

        dest.writeInt(wPrimary);
    }

    /**
     * The platform looks up CREATOR by reflection when unparceling, so it is needed even though no
     * code here calls it. It delegates to the Parcel constructor, and newArray only allocates an
     * array of the requested size filled with nulls.
     */
    @SuppressWarnings("unused")
    public static final Creator<PageModel> CREATOR = new Creator<PageModel>()
    {
        @Override
        public PageModel createFromParcel(Parcel in)
        {
            return new PageModel(in);
        }

        @Override
        public PageModel[] newArray(int size)
        {
            return new PageModel[size];
        }
    };
}
