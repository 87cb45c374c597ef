package xyz.calmevik.support.event;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.UUID;

/**
 * 事件抽象
 *
 */
public abstract class ApplicationEvent {

    protected final String eventId = UUID.randomUUID().toString();

    /**
     * The wall-clock time is read at offset +08:00 and converted back at the same offset, so the
     * epoch milliseconds do not depend on the system time zone.
     */
    protected final String createdTimestamp = String.valueOf(LocalDateTime.now(ZoneOffset.of("+8")).toInstant(ZoneOffset.of("+8")).toEpochMilli());

    protected final String version;

    public ApplicationEvent() {
        this("v1.0");
    }

    public ApplicationEvent(String version) {
        this.version = version;
    }

    public String getEventId() {
        return eventId;
    }

    public String getCreatedTimestamp() {
        return createdTimestamp;
    }

    public String getVersion() {
        return version;
    }

}
