/*
 * A plain mutable row holder. Its getters and setters pass values through unchanged. Strings and
 * the boxed price can be null. The int order and the four booleans start at 0 and false.
 */
package app.model3;

/**
 * One row of the garvavo_taxonomy table, as the Room DAO writes and reads it.
 */
public class MedicalReportDetails {
  private String id;
  /**
   * A String reference to another row's id. Nothing here checks that such a row exists, or that it
   * is not this row.
   */
  private String parentId;
  private String caption;
  private String description;
  private String icon;
  private String code;
  /**
   * A boxed Double, so null means no price. Unboxing a null into a double throws
   * NullPointerException.
   */
  private Double price;
  private String priceDescription;
  private String image;
  private String bigImage;
  /**
   * Starts at 0 when unset, so unset rows sort together with rows stored at order 0.
   */
  private int taxonomyOrder;
  /**
   * The four flags are primitives that start false, so an unset row reads as not popular,
   * inactive, hidden and not platform-only.
   */
  private boolean popular;
  private boolean active;
  private boolean visible;
  private boolean platformOnly;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getParentId() {
    return parentId;
  }

  public void setParentId(String parentId) {
    this.parentId = parentId;
  }

  public String getCaption() {
    return caption;
  }

  public void setCaption(String caption) {
    this.caption = caption;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getIcon() {
    return icon;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public Double getPrice() {
    return price;
  }

  public void setPrice(Double price) {
    this.price = price;
  }

  public String getPriceDescription() {
    return priceDescription;
  }

  public void setPriceDescription(String priceDescription) {
    this.priceDescription = priceDescription;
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

  public int getTaxonomyOrder() {
    return taxonomyOrder;
  }

  public void setTaxonomyOrder(int taxonomyOrder) {
    this.taxonomyOrder = taxonomyOrder;
  }

  public boolean isPopular() {
    return popular;
  }

  public void setPopular(boolean popular) {
    this.popular = popular;
  }

  public boolean isActive() {
    return active;
  }

  public void setActive(boolean active) {
    this.active = active;
  }

  public boolean isVisible() {
    return visible;
  }

  public void setVisible(boolean visible) {
    this.visible = visible;
  }

  public boolean isPlatformOnly() {
    return platformOnly;
  }

  public void setPlatformOnly(boolean platformOnly) {
    this.platformOnly = platformOnly;
  }
}
