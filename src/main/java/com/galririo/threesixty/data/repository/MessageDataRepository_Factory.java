/*
 * Builds MessageDataRepository objects for Dagger from three providers (context, message data
 * source factory and message mapper) and asks each again on every get() call. The create method
 * only forwards to the constructor.
 */
package com.galririo.threesixty.data.repository;

import android.content.Context;
import com.galririo.threesixty.data.entity.mapper.MessageEntityDataMapper;
import com.galririo.threesixty.data.repository.datasource.message.MessageDataSourceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageDataRepository_Factory implements Factory<MessageDataRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<MessageDataSourceFactory> messageDataSourceFactoryProvider;

  private final Provider<MessageEntityDataMapper> messageEntityDataMapperProvider;

  /**
   * Saves the providers without resolving them, so nothing is looked up until get() runs.
   */
  public MessageDataRepository_Factory(
      Provider<Context> contextProvider,
      Provider<MessageDataSourceFactory> messageDataSourceFactoryProvider,
      Provider<MessageEntityDataMapper> messageEntityDataMapperProvider) {
    this.contextProvider = contextProvider;
    this.messageDataSourceFactoryProvider = messageDataSourceFactoryProvider;
    this.messageEntityDataMapperProvider = messageEntityDataMapperProvider;
  }

  @Override
  public MessageDataRepository get() {
    // The arguments follow the repository constructor's order, and each call builds a new
    // repository.
    return new MessageDataRepository(
        contextProvider.get(),
        messageDataSourceFactoryProvider.get(),
        messageEntityDataMapperProvider.get());
  }

  /**
   * Static entry point with the same parameter order as the constructor.
   */
  public static MessageDataRepository_Factory create(
      Provider<Context> contextProvider,
      Provider<MessageDataSourceFactory> messageDataSourceFactoryProvider,
      Provider<MessageEntityDataMapper> messageEntityDataMapperProvider) {
    return new MessageDataRepository_Factory(
        contextProvider,
        messageDataSourceFactoryProvider,
        messageEntityDataMapperProvider);
  }
}
