/*
 * Declares what the authentication dependency graph hands out: shared repositories, login SDK
 * account storage, network APIs, and string and deep-link helpers, each read through a getter. It
 * also declares createInjectionComponent, which takes a ProfileModule and returns the child graph
 * that fills presenters and screens.
 */
package component;

import app.auth.di.ProfileModule;

import app.deeplink.DeepLinkHandler;

import app.text.StringResolver;

import domain.ProfileRequirementsRepository;
import domain.Repository;
import domain.LogoutRepository;

import ru.yandex.med.auth.api.loginsdk.LoginSdkAccountStorage;
import ru.yandex.med.auth.network.LoginSdkNetworkApi;
import ru.yandex.med.auth.network.TelemedAuthorizeApi;

public interface AuthComponent {
    LogoutRepository getUserProvider();

    StringResolver getProfileSource();

    InjectionComponent createInjectionComponent(ProfileModule profileModule);

    DeepLinkHandler getSessionStore();

    domain.AuthRepository getSessionProvider();

    LoginSdkAccountStorage getAccountStorage();

    Repository getAccountManager();

    LoginSdkNetworkApi getLoginNetworkApi();

    TelemedAuthorizeApi getGarvavoAuthorizeApi();

    ProfileRequirementsRepository getConfigProvider();
}
