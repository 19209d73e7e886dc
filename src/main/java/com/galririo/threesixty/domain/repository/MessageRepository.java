/*
 * Loads, fetches, deletes, marks read, counts unread and saves messages, each through an RxJava
 * Observable.
 */
package com.galririo.threesixty.domain.repository;

import com.galririo.threesixty.domain.model.message.MessageBiz;

import java.util.List;

import rx.Observable;

/**
 * The push messages kept on the device.
 */
public interface MessageRepository {

    Observable<List<MessageBiz>> loadAllMessage();

    /**
     * Takes a boxed Long, unlike the primitive long of deleteMessage and markMessageAsRead, so
     * only this lookup can be handed null.
     */
    Observable<MessageBiz> getMessage(Long id);

    Observable<Boolean> deleteMessage(long id);

    Observable<Boolean> markMessageAsRead(long id);

    Observable<Integer> countUnReadMessage();

    Observable<Boolean> saveMessage(MessageBiz message);
}
