/*
 * Wraps a domain ApplicationEvent in Spring's ApplicationEvent together with a source, so it can
 * be published through Spring's event mechanism.
 */
package xyz.calmevik.support.event;

/**
 * 封装成事件Spring Event的Payload
 *
 * @param <T> 具体事件类型泛型
 */
public abstract class ApplicationEventPayload<T extends ApplicationEvent> extends org.springframework.context.ApplicationEvent {

    private final T event;

    public ApplicationEventPayload(T event, Object source) {
        super(source);
        this.event = event;
    }

    public T getEvent() {
        return event;
    }

}
