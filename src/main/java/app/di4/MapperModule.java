/*
 * Builds the message, event, error and doctor data mappers. Each method returns a new instance
 * built only from the Context or Gson it is given, and the module holds no state. Mappers that
 * take Gson share one instance only if the caller passes the same one. The declared type matches
 * the built class in every method except provideFileMapper.
 */
package app.di4;

import android.content.Context;

import com.google.gson.Gson;

import app.chat.mapping.PermissionDialogMapper;

import garvavo.mapper.ItemsMapper;

import app.matrix.mappers.DoctorInfoEventMapper;
import app.matrix.mappers.DoctorInfoMessageMapper;
import app.matrix.mappers.MemberJoinMessageMapper;
import app.matrix.mappers.MetadataEventMapper;
import app.matrix.mappers.SessionEndEventMapper;
import app.matrix.mappers.SessionEndMessageMapper;
import app.matrix.mappers.SessionStartMessageMapper;

import app.mapper.doctor.AvatarsMapper;
import app.mapper.doctor.DoctorIdMapper;

import ru.yandex.telemed.implementation.mapper.ChatStatusMapper;
import ru.yandex.telemed.implementation.mapper.NetworkErrorMapper;
import ru.yandex.telemed.implementation.mapper.ParamMapper;

public class MapperModule {

  /**
   * Method names do not track the returned types; RequestMapperFactory relies on this method
   * returning SessionEndMessageMapper.
   */
  public SessionEndMessageMapper provideRequestMapper() {
    return new SessionEndMessageMapper();
  }

  public AvatarsMapper provideResourceStore(Context context) {
    return new AvatarsMapper(context);
  }

  public DoctorIdMapper provideSessionMapper() {
    return new DoctorIdMapper();
  }

  public DoctorInfoEventMapper provideDoctorMapper(Gson gson) {
    return new DoctorInfoEventMapper(gson);
  }

  public DoctorInfoMessageMapper provideCallMapper(Gson gson) {
    return new DoctorInfoMessageMapper(gson);
  }

  public MetadataEventMapper provideDateMapper() {
    return new MetadataEventMapper();
  }

  public NetworkErrorMapper provideDataMapper(Gson gson) {
    return new NetworkErrorMapper(gson);
  }

  public MemberJoinMessageMapper provideListMapper(Gson gson) {
    return new MemberJoinMessageMapper(gson);
  }

  public ParamMapper provideParamMapper() {
    return new ParamMapper();
  }

  /**
   * Declared as ItemsMapper but backed by PermissionDialogMapper, so callers see only the
   * ItemsMapper type.
   */
  public ItemsMapper provideFileMapper(Context context) {
    return new PermissionDialogMapper(context);
  }

  public SessionEndEventMapper provideTimeMapper() {
    return new SessionEndEventMapper();
  }

  public SessionStartMessageMapper provideErrorMapper() {
    return new SessionStartMessageMapper();
  }

  public ChatStatusMapper provideMessageMapper(Context context) {
    return new ChatStatusMapper(context);
  }

}
