/*
 * Checks that the resource ids hard-coded in IntegerRes and ResourceIds equal the generated R
 * values, so a changed resource table fails here rather than at run time.
 */
package com.torvinor.ads;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The resource numbers that the code hard-codes equal the generated R.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceNumbersTest {

    @Test
    public void hardCodedNumbersMatchR() {
        assertEquals(R.integer.dil, IntegerRes.IntegerIds.dil);
        assertEquals(R.integer.locked_percentage, IntegerRes.IntegerIds.locked_percentage);
        assertEquals(R.layout.lockable_item_layout, ResourceIds.LayoutRes.lockable_item_layout);
    }
}
