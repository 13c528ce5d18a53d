package ru.yandex.med.auth.network.mapper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import model.Account;
import model.AuthResponse;
import model.Profile;

/**
 * The account server's answer to a sign-in call: the account is the document's data (its
 * attributes carry the account's own field names), its patients come as included resources.
 */
public class AccountMapper {

    public final Gson gson;
    public final PatientMapper patientMapper;

    public AccountMapper(Gson gson, PatientCategoryMapper categoryMapper,
            RequestTypeMapper requestTypeMapper, GenderMapper genderMapper) {
        this.gson = gson;
        this.patientMapper = new PatientMapper(genderMapper, requestTypeMapper, categoryMapper);
    }

    public AuthResponse map(JsonObject document) {
        JsonObject data = document.getAsJsonObject("data");
        Account account = gson.fromJson(data.getAsJsonObject("attributes"), Account.class);
        account.setAccountId(PatientMapper.string(data, "id"));
        List<Profile> profiles = new ArrayList<>();
        JsonArray included = document.getAsJsonArray("included");
        if (included != null) {
            for (JsonElement element : included) {
                JsonObject resource = element.getAsJsonObject();
                if (PatientMapper.TYPE.equals(PatientMapper.string(resource, "type"))) {
                    profiles.add(patientMapper.fromResource(resource));
                }
            }
        }
        AuthResponse response = new AuthResponse();
        response.account = account;
        response.profiles = profiles;
        return response;
    }

    /**
     * The body of a call that updates the account: its data with the account's fields.
     */
    public JsonObject toRequest(Account account) {
        JsonObject data = new JsonObject();
        data.addProperty("type", "accounts");
        data.addProperty("id", account.getAccountId());
        data.add("attributes", gson.toJsonTree(account));
        JsonObject document = new JsonObject();
        document.add("data", data);
        return document;
    }
}
