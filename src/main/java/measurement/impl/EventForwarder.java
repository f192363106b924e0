/*
 * Implements EventSink by forwarding every call to one EventDispatcher. Listener, user-property,
 * max-property and session-id calls go straight to the dispatcher. Write operations build a task
 * holding the dispatcher and the arguments and pass it to enqueue without waiting. The four string
 * getters enqueue a task with a fresh ResultFuture and block in awaitString until it yields.
 */
package measurement.impl;

import android.os.Bundle;

import dispatch.DeleteEventTask;
import dispatch.EventDispatcher;
import dispatch.GetAppInstanceIdTask;
import dispatch.GetCachedAppIdTask;
import dispatch.GetCurrentScreenNameTask;
import dispatch.GetGmpAppIdTask;
import dispatch.LogEventTask;
import dispatch.RemoveUserPropertyTask;
import dispatch.ResultFuture;
import dispatch.SetConsentTask;
import dispatch.SetUserPropertyTask;

import events.EventListener;
import events.EventSink;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class EventForwarder implements EventSink {
    public EventForwarder(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void registerEventListener(EventListener eventListener) {
        // Listener add and remove go directly to the dispatcher instead of being queued.
        this.dispatcher.addListener(eventListener);
    }

    @Override
    public final List getConditionalUserProperties(String str, String str2) {
        return this.dispatcher.getConditionalUserProperties(str, str2);
    }

    @Override
    public final Map getUserProperties(String str, String str2, boolean z) {
        return this.dispatcher.getUserProperties(str, str2, z);
    }

    @Override
    public final void setConsent(Bundle bundle) {
        EventDispatcher eventDispatcher = this.dispatcher;
        Objects.requireNonNull(eventDispatcher);
        // requireNonNull fails with a NullPointerException before a task is built if the forwarder
        // was created with a null dispatcher; the same check guards every enqueueing method.
        eventDispatcher.enqueue(new SetConsentTask(eventDispatcher, bundle));
    }

    @Override
    public final void unregisterEventListener(EventListener eventListener) {
        this.dispatcher.removeListener(eventListener);
    }

    @Override
    public final void logEvent(String str, String str2, Bundle bundle) {
        EventDispatcher eventDispatcher = this.dispatcher;
        Objects.requireNonNull(eventDispatcher);
        eventDispatcher.enqueue(new LogEventTask(eventDispatcher, str, str2, bundle));
    }

    @Override
    public final int getMaxUserProperties(String str) {
        return this.dispatcher.getMaxUserProperties(str);
    }

    @Override
    public final String getAppInstanceId() {
        EventDispatcher eventDispatcher = this.dispatcher;
        Objects.requireNonNull(eventDispatcher);
        // A new future per call keeps concurrent getters from sharing a result slot.
        ResultFuture resultFuture = new ResultFuture();
        eventDispatcher.enqueue(new GetAppInstanceIdTask(eventDispatcher, resultFuture));
        // This getter waits with a bound of 50; the cached id, screen name and app id getters pass
        // 500.
        return resultFuture.awaitString(50L);
    }

    @Override
    public final String getCachedAppInstanceId() {
        EventDispatcher eventDispatcher = this.dispatcher;
        Objects.requireNonNull(eventDispatcher);
        ResultFuture resultFuture = new ResultFuture();
        eventDispatcher.enqueue(new GetCachedAppIdTask(eventDispatcher, resultFuture));
        return resultFuture.awaitString(500L);
    }

    @Override
    public final String getCurrentScreenName() {
        EventDispatcher eventDispatcher = this.dispatcher;
        Objects.requireNonNull(eventDispatcher);
        ResultFuture resultFuture = new ResultFuture();
        eventDispatcher.enqueue(new GetCurrentScreenNameTask(eventDispatcher, resultFuture));
        return resultFuture.awaitString(500L);
    }

    @Override
    public final String getGmpAppId() {
        EventDispatcher eventDispatcher = this.dispatcher;
        Objects.requireNonNull(eventDispatcher);
        ResultFuture resultFuture = new ResultFuture();
        eventDispatcher.enqueue(new GetGmpAppIdTask(eventDispatcher, resultFuture));
        return resultFuture.awaitString(500L);
    }

    @Override
    public final long getSessionId() {
        // Read directly from the dispatcher with no queueing or waiting.
        return this.dispatcher.getSessionId();
    }

    public final EventDispatcher dispatcher;

    @Override
    public final void deleteEvent(String str) {
        EventDispatcher eventDispatcher = this.dispatcher;
        Objects.requireNonNull(eventDispatcher);
        // Fire-and-forget like setConsent and logEvent: the caller returns as soon as the task is
        // enqueued.
        eventDispatcher.enqueue(new DeleteEventTask(eventDispatcher, str));
    }

    @Override
    public final void setUserProperty(String str, String str2, Bundle bundle) {
        EventDispatcher eventDispatcher = this.dispatcher;
        Objects.requireNonNull(eventDispatcher);
        eventDispatcher.enqueue(new SetUserPropertyTask(eventDispatcher, str, str2, bundle));
    }

    @Override
    public final void removeUserProperty(String str) {
        EventDispatcher eventDispatcher = this.dispatcher;
        Objects.requireNonNull(eventDispatcher);
        eventDispatcher.enqueue(new RemoveUserPropertyTask(eventDispatcher, str));
    }
}
