package app.transport;

/** Stands in for datatransport's TransportContext, as app.ui.MultiCallback names it. */
public class DeliveryContext {
}
