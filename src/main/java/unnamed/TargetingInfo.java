package unnamed;

import android.location.Location;

import androidx.annotation.RecentlyNonNull;

import java.util.Date;
import java.util.Set;

/** Interface representing the targeting info for an ad request */
@Deprecated
public interface TargetingInfo {

    //Returns the location for ad
    @RecentlyNonNull
    Location getLocation();

    //Checks if the test mode is enabled
    boolean isTestMode();

    //Returns the birthday for ad
    @Deprecated
    @RecentlyNonNull
    Date getBirthday();

    //Returns the gender for ads
    @Deprecated
    int getGender();

    //Indicates whether this Application is designed primarily for children.
    @Deprecated
    boolean isDesignedForFamilies();


    int getRequestFlags();

    //Returns the Keywords specified for ad

    @RecentlyNonNull
    Set<String> getKeywords();
}
