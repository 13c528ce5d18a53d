/*
 * Supplies pager fragments from a list of PageModel values, creating a new PageFragment for each
 * requested position. setPages swaps in the caller's list itself rather than a copy, then notifies
 * the pager so that later getCount and getItem calls read the new list.
 */
package app.pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.Collections;
import java.util.List;

public final class PageAdapter extends FragmentStatePagerAdapter
{
    /**
     * Starts as an empty list, so getCount returns zero until setPages is called.
     */
    public List<PageModel> pages = Collections.emptyList();

    public PageAdapter(FragmentManager fragmentManager)
    {
        super(fragmentManager);
    }

    @Override
    public int getCount()
    {
        return pages.size();
    }

    @Override
    public Fragment getItem(int position)
    {
        return PageFragment.newInstance(pages.get(position));
    }

    public void setPages(@NonNull List<PageModel> newPages)
    {
        pages = newPages;
        notifyDataSetChanged();
    }
}
