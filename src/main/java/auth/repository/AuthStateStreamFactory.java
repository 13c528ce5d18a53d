/*
 * Dagger factory whose get builds a new AuthStateStream each time, so separate gets yield streams
 * that share no states; create returns one factory kept in Holder.
 */
package auth.repository;

import dagger.internal.Factory;

public final class AuthStateStreamFactory implements Factory<AuthStateStream>
{
   @Override
   public AuthStateStream get() {return provideStream();}
   
   public static AuthStateStreamFactory create()
   {
      return Holder.getInstance();
   }
   
   public static AuthStateStream provideStream()
   {
      return new AuthStateStream();
   }
   
   public static final class Holder
   {
      public static final AuthStateStreamFactory instance = new AuthStateStreamFactory();
      
      public static AuthStateStreamFactory getInstance() {return instance;}
   }
}
