package au.com.lorvozo.pressnet.sitemanager;

import java.util.Comparator;

/**
 * Title: Site Weight Comparator
 * Description: Sorts sites on the basis of their weights.
 */
public class SiteWeightComparator implements Comparator {

    // Compares two sites based on their weights.  Required by Comparator interface.
    public int compare(Object o1, Object o2) {
        Site site1, site2;

        // Cast the objects to Sites...
        // A ClassCastException is turned into an IllegalArgumentException if an argument is not a Site.
        try {
            site1 = (Site) o1;
            site2 = (Site) o2;
        } catch (ClassCastException e) {
            // The original ClassCastException is not kept as the cause.
            throw new IllegalArgumentException("Argument is not a Site");
        }
        // Lower weight sorts first. The sign is only right while the difference fits in an int.
        return site1.getWeight() - site2.getWeight();
    }


    /**
     * All instances hold no state, so any two compare equal.
     */
    public boolean equals(Object obj) {

        if (obj instanceof SiteWeightComparator) {
            return true;
        } else {
            return false;
        }

    }
}
