package app.garvavo.convert;

import app.dto.ListItem;

import app.model3.AddressDetails;

import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;

/**
 * Maps a list item to its row of garvavo_subject and back. The row keeps only the taxonomy's id:
 * the item read back holds a taxonomy with just that id, which the store replaces by the stored
 * taxonomy. Categories are kept in their own table.
 */
public class SessionInfoMapper {

    public ListItem toListItem(AddressDetails itemData) {
        ListItem item = new ListItem();
        item.setId(itemData.getRecordNote());
        item.setCode(itemData.getCity());
        item.setTitle(itemData.getStreet());
        item.setDescription(itemData.getZip());
        item.setImage(itemData.getCountry());
        item.setBigImage(itemData.getState());
        item.setPosition(itemData.getFloor());
        if (itemData.getLandmark() != null) {
            GarvavoTaxonomy taxonomy = new GarvavoTaxonomy();
            taxonomy.setId(itemData.getLandmark());
            item.setTaxonomy(taxonomy);
        }
        return item;
    }

    public AddressDetails toListItemData(ListItem item) {
        AddressDetails itemData = new AddressDetails();
        itemData.setRecordNote(item.getId());
        itemData.setCity(item.getCode());
        itemData.setStreet(item.getTitle());
        itemData.setZip(item.getDescription());
        itemData.setCountry(item.getImage());
        itemData.setState(item.getBigImage());
        itemData.setFloor(item.getPosition());
        if (item.getTaxonomy() != null) {
            itemData.setLandmark(item.getTaxonomy().getId());
        }
        return itemData;
    }
}
