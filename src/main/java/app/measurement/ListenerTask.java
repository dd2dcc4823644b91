/*
 * Runs one of two calls on the measurement service's client, chosen by kind. Kind 0 passes the
 * payload as a Bundle, together with the inherited timestamp, to setConditionalUserProperty, and
 * any other kind registers the payload as an event listener.
 */
package app.measurement;

import android.os.Bundle;

import java.util.Objects;

public final class ListenerTask extends MeasurementTask {
    public final Object payload;
    public final MeasurementService service;
    public final int kind;

    public ListenerTask(MeasurementService service, Object payload, int kind) {
        super(service, true);

        this.kind = kind;
        this.service = service;
        this.payload = payload;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0:
                MeasurementClient client = this.service.client;
                // A missing client throws NullPointerException with the message "null reference"
                // before any call is made.
                Objects.requireNonNull(client, "null reference");
                client.setConditionalUserProperty((Bundle) this.payload, timestamp);
                return;
            default:
                MeasurementClient listenerClient = this.service.client;
                Objects.requireNonNull(listenerClient, "null reference");
                listenerClient.registerOnMeasurementEventListener((EventListenerProxy) this.payload);
                return;
        }
    }
}
