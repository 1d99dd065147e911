package app.config;

import com.google.gson.annotations.SerializedName;

/**
 * One ad unit of a placement's waterfall in the ads config: the network key (see AdNetwork2), the
 * unit id at that network, whether it is on, and its price floor.
 */
public class AdUnit2 {
    public String network;

    /**
     * Any of the three JSON names fills this field.
     */
    @SerializedName(value = "unitId", alternate = {"unit_id", "id"})
    public String unitId;

    /**
     * Stays true when the JSON leaves the field out.
     */
    @SerializedName(value = "enabled", alternate = {"isActive", "is_active"})
    public boolean enabled = true;

    /**
     * 0 when the JSON leaves it out.
     */
    public double pricefloor;

    public boolean isActive() {
        return enabled;
    }
}
