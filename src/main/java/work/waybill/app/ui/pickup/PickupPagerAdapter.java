/*
 * Supplies the pickup pages to the activity's ViewPager, mapping each position to a fragment type.
 */
package work.waybill.app.ui.pickup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import work.waybill.app.ui.pickup.ProductFragment.ProductFragment;
import work.waybill.app.ui.pickup.ReceiverInfoFragment.ReceiverInfoFragment;
import work.waybill.app.ui.pickup.SenderInfoFragment.SenderInfoFragment;
import work.waybill.app.ui.pickup.SummaryFragment.SummaryFragment;

public class PickupPagerAdapter extends FragmentPagerAdapter {

    public PickupPagerAdapter(FragmentManager fm) {
        super(fm);

    }

    /**
     * FragmentPagerAdapter calls this only when it holds no fragment for that position yet.
     * Position 0 is sender, 1 receiver, 2 product, and every position from 3 up gets a
     * SummaryFragment.
     */
    @Override
    public Fragment getItem(int position) {
        // return fragment depending on position of the fragment
        if (position == 0) {
            return new SenderInfoFragment();
        }else if(position == 1) {
            return new ReceiverInfoFragment();
        }else if(position == 2) {
            return new ProductFragment();
        }else {
            return new SummaryFragment();
        }
    }

    /**
     * Gives "Page 0", "Page 1" and so on; the activity shows its own headings in a separate
     * TextView.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        // return page title depending on position of the pager
        return "Page " + position;
    }

    /**
     * Five pages are reported, while nextPage in the activity only goes up to index 3.
     */
    @Override
    public int getCount() {
        return 5;
    }
}
