/*
 * Records the settings of an offer agent when it is created or updated. The constructor fills
 * every serialized field, and the chainable setters change single fields afterwards, before Gson
 * turns the object into JSON. The origin is kept as its id string, not as the enum.
 */
package dk.symero.cloudlogger.log.offeragent;

import com.google.gson.annotations.SerializedName;

public class AgentCreateUpdate extends AgentBase {

    @SerializedName("Price")
    private String price;
    @SerializedName("Volumeprice")
    private String volumePrice;
    @SerializedName("Category")
    private String category;
    @SerializedName("Brands")
    private String[] brands;
    @SerializedName("Customers")
    private String[] customers;
    @SerializedName("CreatedFrom")
    private String createdFrom;
    /**
     * Filled from the constructor's clippyId argument and written under the key FromId.
     */
    @SerializedName("FromId")
    private String fromOfferId;
    @SerializedName("Schedule")
    private Schedule schedule;

    /**
     * Gson skips this field because it is transient. It holds the same Schedule reference as
     * schedule and, being final, is set only in the constructor.
     */
    private final transient Schedule mSchedule;

    /**
     * The fields carry no SerializedName annotations, so Gson uses the Java field names as JSON
     * keys, such as dayOfWeek and intervalStart.
     */
    public static class Schedule {
        private String type;
        private String dayOfWeek;
        private int intervalStart;
        private int intervalEnd;

        public Schedule(String type, String dayofWeek, int intervalstart, int intervalend ) {
            this.type  = type;
            this.dayOfWeek = dayofWeek;
            this.intervalStart = intervalstart;
            this.intervalEnd = intervalend;
        }
    }

    public AgentCreateUpdate(String agentId, String price, String volumeprice, String category,
                             String[] brands,  String[]  customers, ORIGIN createdFrom,
                             String clippyId, String profileId, Schedule schedule) {

        super(agentId, profileId);

        this.price = price;
        this.volumePrice = volumeprice;
        this.category = category;
        // The arrays are kept by reference, so later changes to the caller's array appear in the
        // log.
        this.brands = brands;
        this.customers = customers;
        this.fromOfferId = clippyId;

        mSchedule = schedule;
        this.schedule = schedule;

        // Throws NullPointerException when createdFrom is null, and setCreatedFrom does the same.
        this.createdFrom = createdFrom.getId();
    }
    public AgentCreateUpdate setFromOfferId(String fromOfferId) {
        this.fromOfferId = fromOfferId;
        return this;
    }
    public AgentCreateUpdate setPrice(String price) {
        this.price = price;
        return this;
    }
    public AgentCreateUpdate setCategory(String category) {
        this.category = category;
        return this;
    }
    public AgentCreateUpdate setBrands(String[] brands) {
        this.brands = brands;
        return this;
    }
    public AgentCreateUpdate setCustomers(String[] customers) {
        this.customers = customers;
        return this;
    }

    public AgentCreateUpdate setCreatedFrom(ORIGIN createdFrom) {
        this.createdFrom = createdFrom.getId();
        return this;
    }

    /**
     * Each constant carries a fixed id string, which getId returns and which becomes the
     * CreatedFrom value.
     */
    public enum ORIGIN {
        TAB("1ed83202-b013-4555-8fa7-398b4dae7b7e"),
        OFFER("327ca5e9-9408-4419-86fb-8ed407bc9c04");

        private final String id;

        private ORIGIN(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
