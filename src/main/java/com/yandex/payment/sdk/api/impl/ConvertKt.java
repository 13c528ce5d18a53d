/*
 * Maps the cross-platform BankName and CardPaymentSystem enums one to one onto the SDK's public
 * enums with the same meaning. Both methods are Kotlin extension functions, called as
 * value.toPublic() from Kotlin code. Each switch throws NoWhenBranchMatchedException for a
 * constant it has no case for, so any constant added to an internal enum needs a matching case
 * here.
 */
package com.yandex.payment.sdk.api.impl;

import com.yandex.payment.sdk.api.types.BankName;
import com.yandex.payment.sdk.api.types.CardPaymentSystem;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ConvertKt {
    public static final BankName toPublic(com.yandex.xplat.payment.sdk.BankName bankName) {
        // A null receiver throws here, before the switch, which would otherwise fail on it.
        Intrinsics.checkNotNullParameter(bankName, "$this$toPublic");
        switch (bankName) {
            case UnknownBank:
                return BankName.UnknownBank;
            case SberBank:
                return BankName.SberBank;
            case Tinkoff:
                return BankName.Tinkoff;
            case Vtb:
                return BankName.Vtb;
            case GazpromBank:
                return BankName.GazpromBank;
            case BankOfMoscow:
                return BankName.BankOfMoscow;
            case OpenBank:
                return BankName.OpenBank;
            case PromsvyazBank:
                return BankName.PromsvyazBank;
            case RosBank:
                return BankName.RosBank;
            case AlfaBank:
                return BankName.AlfaBank;
            case Qiwi:
                return BankName.Qiwi;
            case CitiBank:
                return BankName.CitiBank;
            case UnicreditBank:
                return BankName.UnicreditBank;
            case RaiffeisenBank:
                return BankName.RaiffeisenBank;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final CardPaymentSystem toPublic(com.yandex.xplat.payment.sdk.CardPaymentSystem cardPaymentSystem) {
        Intrinsics.checkNotNullParameter(cardPaymentSystem, "$this$toPublic");
        switch (cardPaymentSystem) {
            // Names differ in spelling between the two enums (UNKNOWN becomes Unknown,
            // VISA_ELECTRON becomes VisaElectron), so the mapping goes by meaning rather than by
            // name().
            case UNKNOWN:
                return CardPaymentSystem.Unknown;
            case VISA:
                return CardPaymentSystem.Visa;
            case MasterCard:
                return CardPaymentSystem.MasterCard;
            case VISA_ELECTRON:
                return CardPaymentSystem.VisaElectron;
            case Maestro:
                return CardPaymentSystem.Maestro;
            case AmericanExpress:
                return CardPaymentSystem.AmericanExpress;
            case JCB:
                return CardPaymentSystem.JCB;
            case Uzcard:
                return CardPaymentSystem.Uzcard;
            case MIR:
                return CardPaymentSystem.MIR;
            case DinersClub:
                return CardPaymentSystem.DinersClub;
            case UnionPay:
                return CardPaymentSystem.UnionPay;
            case DiscoverCard:
                return CardPaymentSystem.DiscoverCard;
            // Reached only for a constant that has no case above.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
