/*
 * A mutable holder of fourteen product-like values with a getter and setter each and no logic
 * between them. Measurements such as size and weight are Strings, so units and formats are
 * whatever the caller puts in; the four flags start false.
 */
package app.models.data;

/**
 * One row of the garvavo_session_info table, as the Room DAO writes and reads it.
 */
public class OrderDetails {
  /**
   * comment and description are separate free-text fields with no length limit here.
   */
  private String comment;
  private String brand;
  private String model;
  private String color;
  private String size;
  private String material;
  /**
   * Weight is text, not a number, so any arithmetic or ordering on it needs parsing first, or
   * values compare as strings.
   */
  private String weight;
  private String origin;
  private String sku;
  private boolean inStock;
  private String title;
  private String description;
  /**
   * featured and archived are set independently; nothing here stops an entry from being both, so
   * any rule between them must be kept by callers.
   */
  private boolean featured;
  private boolean archived;

  public String getComment() {
    return comment;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }

  public String getBrand() {
    return brand;
  }

  public void setBrand(String brand) {
    this.brand = brand;
  }

  public String getModel() {
    return model;
  }

  public void setModel(String model) {
    this.model = model;
  }

  public String getColor() {
    return color;
  }

  public void setColor(String color) {
    this.color = color;
  }

  public String getSize() {
    return size;
  }

  public void setSize(String size) {
    this.size = size;
  }

  public String getMaterial() {
    return material;
  }

  public void setMaterial(String material) {
    this.material = material;
  }

  public String getWeight() {
    return weight;
  }

  public void setWeight(String weight) {
    this.weight = weight;
  }

  public String getOrigin() {
    return origin;
  }

  public void setOrigin(String origin) {
    this.origin = origin;
  }

  public String getSku() {
    return sku;
  }

  public void setSku(String sku) {
    this.sku = sku;
  }

  public boolean isInStock() {
    return inStock;
  }

  public void setInStock(boolean inStock) {
    this.inStock = inStock;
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

  public boolean isFeatured() {
    return featured;
  }

  public void setFeatured(boolean featured) {
    this.featured = featured;
  }

  public boolean isArchived() {
    return archived;
  }

  public void setArchived(boolean archived) {
    this.archived = archived;
  }
}
