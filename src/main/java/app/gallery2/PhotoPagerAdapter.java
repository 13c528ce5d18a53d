/*
 * Pager adapter that makes a PhotoFragment for each photo in its list. It starts with an empty
 * list, so the pager has no pages until setPhotos is called and the data change is announced.
 */
package app.gallery2;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.med.entity.PrescriptionPhoto;

public class PhotoPagerAdapter extends FragmentStatePagerAdapter {

    public List<PrescriptionPhoto> photos = new ArrayList<>();

    public PhotoPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    // -2 marks every page as gone, so all pages are recreated on a data change
    @Override
    public int getItemPosition(@NonNull Object object) {
        return -2;
    }

    @Override
    public Fragment getItem(int position) {
        // The state adapter calls this only when a page's fragment has to be made or remade; the
        // photo is passed through the fragment's arguments.
        return PhotoFragment.newInstance(photos.get(position));
    }

    public PrescriptionPhoto getPhoto(int currentItem) {
        return photos.get(currentItem);
    }

    public void setPhotos(List<PrescriptionPhoto> photos) {
        // Keeps the caller's list itself, so notifyDataSetChanged must follow any change to it.
        this.photos = photos;
    }

}
