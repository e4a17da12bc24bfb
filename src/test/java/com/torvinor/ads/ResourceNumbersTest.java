package com.torvinor.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The resource numbers that the code hard-codes equal the generated R and resolve.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceNumbersTest {

    @Test
    public void hardCodedNumbersMatchAndResolve() {
        assertEquals(R.integer.dil, IntegerRes.IntegerIds.dil);
        assertEquals(R.integer.locked_percentage, IntegerRes.IntegerIds.locked_percentage);
        assertEquals(R.integer.interstitial_every, 2131492909);
        assertEquals(R.layout.lockable_item_layout, ResourceIds.LayoutRes.lockable_item_layout);
        assertEquals(R.layout.preview, 2130903066);
        assertEquals(R.layout.tutorial_dialog, 2130903111);
        assertEquals(R.string.unlock_title, 2131165279);
        assertEquals(R.string.unlock_message, 2131165282);
        assertEquals(R.string.unlock_confirm, 2131165283);
        assertEquals(R.string.unlock_cancel, 2131165281);

        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (int id : new int[] {2131492879, 2131492882, 2131492909})
            res.getInteger(id);
        for (int id : new int[] {2131165279, 2131165282, 2131165283, 2131165281})
            assertNotNull(res.getString(id));
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        for (int id : new int[] {2130903066, 2130903089, 2130903111})
            assertNotNull(inflater.inflate(id, null));
    }
}
