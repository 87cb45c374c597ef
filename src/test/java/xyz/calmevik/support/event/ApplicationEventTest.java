/*
 * Publishes an event through a Spring GenericApplicationContext and checks that the listener
 * receives the same event object, taken from its payload. ApplicationEventPayload wraps the domain
 * event with a source, so Spring routes it to the listener by payload type.
 */
package xyz.calmevik.support.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.context.ApplicationListener;
import org.springframework.context.support.GenericApplicationContext;

class ApplicationEventTest {

    static class UserCreated extends ApplicationEvent {
    }

    static class UserCreatedPayload extends ApplicationEventPayload<UserCreated> {
        UserCreatedPayload(UserCreated event, Object source) {
            super(event, source);
        }
    }

    static class UserCreatedListener implements ApplicationListener<UserCreatedPayload> {
        final List<UserCreated> received = new ArrayList<>();

        @Override
        public void onApplicationEvent(UserCreatedPayload payload) {
            received.add(payload.getEvent());
        }
    }

    @Test
    void publishedEventReachesListener() {
        UserCreatedListener listener = new UserCreatedListener();
        long before = System.currentTimeMillis();
        UserCreated event = new UserCreated();
        // The created timestamp is a string of epoch milliseconds, bounded by clock reads taken
        // before and after construction.
        long created = Long.parseLong(event.getCreatedTimestamp());
        assertTrue(before <= created && created <= System.currentTimeMillis());
        try (GenericApplicationContext context = new GenericApplicationContext()) {
            context.addApplicationListener(listener);
            // refresh sets up the context's event multicaster, which publishEvent needs.
            context.refresh();
            context.publishEvent(new UserCreatedPayload(event, this));
        }
        // Spring's default multicaster calls listeners on the publishing thread, so the list is
        // filled by the time the context closes.
        assertEquals(List.of(event), listener.received);
        // The event's default version string is checked after publishing.
        assertEquals("v1.0", event.getVersion());
    }
}
