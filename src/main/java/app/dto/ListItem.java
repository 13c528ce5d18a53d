/*
 * Holds one catalog entry's texts, image links, two integer ranks, a taxonomy and its categories,
 * with plain getters and setters, and moves it between Android components as a Parcel.
 * writeToParcel and the Parcel constructor mirror each other: both walk the same twelve fields in
 * the same order, eight strings, two ints, the taxonomy, then the category list. The platform
 * rebuilds instances through CREATOR, which calls that constructor.
 */
package app.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;

/**
 * A service of the catalog: the list items' store (ListItemDao) keeps them with their categories and taxonomy.
 */
public class ListItem implements Parcelable {

    /**
     * Android looks this field up by name when unparcelling, so it has to stay public, static and
     * named CREATOR.
     */
    public static final Creator<ListItem> CREATOR = new Creator<ListItem>() {
        @Override
        public ListItem createFromParcel(Parcel in) {
            return new ListItem(in);
        }

        @Override
        public ListItem[] newArray(int size) {
            return new ListItem[size];
        }
    };

    private String id;
    private String code;
    private String name;
    private String title;
    private String description;
    private String image;
    private String bigImage;
    private String photoUrl;
    private int position;
    private int order;
    private GarvavoTaxonomy taxonomy;
    /**
     * Starts as an empty list so a new item reports no categories and the Parcel constructor has a
     * list to fill.
     */
    private List<Category> categories = new ArrayList<>();

    public ListItem() {
    }

    /**
     * Reads must follow writeToParcel's order exactly, because a Parcel has no field names. If the
     * title and description reads were swapped, title would receive description's text.
     */
    protected ListItem(Parcel in) {
        id = in.readString();
        code = in.readString();
        name = in.readString();
        title = in.readString();
        description = in.readString();
        image = in.readString();
        bigImage = in.readString();
        photoUrl = in.readString();
        position = in.readInt();
        order = in.readInt();
        // The taxonomy class's own loader lets the platform find that class's Parcelable creator.
        taxonomy = in.readParcelable(GarvavoTaxonomy.class.getClassLoader());
        // Appends the parcelled categories into the list made when the field was initialized.
        in.readTypedList(categories, Category.CREATOR);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getBigImage() {
        return bigImage;
    }

    public void setBigImage(String bigImage) {
        this.bigImage = bigImage;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public GarvavoTaxonomy getTaxonomy() {
        return taxonomy;
    }

    public void setTaxonomy(GarvavoTaxonomy taxonomy) {
        this.taxonomy = taxonomy;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    @Override
    public int describeContents() {
        // Zero says the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(code);
        dest.writeString(name);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(image);
        dest.writeString(bigImage);
        dest.writeString(photoUrl);
        dest.writeInt(position);
        dest.writeInt(order);
        // Passes the caller's flags through to the nested taxonomy.
        dest.writeParcelable(taxonomy, flags);
        dest.writeTypedList(categories);
    }
}
