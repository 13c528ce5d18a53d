package app.model1;

/**
 * One row of the popular_footer_item table, as the Room DAO writes and reads it.
 */
public class PopularCategory {
  private long id;
  private String dataId;
  private String itemPhotoUrl;

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public String getDataId() {
    return dataId;
  }

  public void setDataId(String dataId) {
    this.dataId = dataId;
  }

  public String getItemPhotoUrl() {
    return itemPhotoUrl;
  }

  public void setItemPhotoUrl(String itemPhotoUrl) {
    this.itemPhotoUrl = itemPhotoUrl;
  }
}
