package app.core

/** Stand-in for the Facebook SDK's default set of standard event parameters, used when app settings name none. */
object SdkDefaults {
    @JvmField
    val defaultParamsInitializer: () -> HashSet<String> = {
        hashSetOf(
            "_currency", "_valueToSum", "fb_availability", "fb_body_style", "fb_checkin_date", "fb_checkout_date",
            "fb_city", "fb_condition_of_vehicle", "fb_content", "fb_content_category", "fb_content_id",
            "fb_content_name", "fb_content_type", "fb_country", "fb_currency", "fb_delivery_category",
            "fb_departing_arrival_date", "fb_departing_departure_date", "fb_description", "fb_destination_airport",
            "fb_level", "fb_max_rating_value", "fb_num_adults", "fb_num_children", "fb_num_infants", "fb_num_items",
            "fb_order_id", "fb_origin_airport", "fb_payment_info_available", "fb_postal_code", "fb_price",
            "fb_registration_method", "fb_search_string", "fb_success", "fb_travel_class", "fb_value"
        )
    }
}
