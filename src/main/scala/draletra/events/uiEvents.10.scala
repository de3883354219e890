package draletra.events

import io.circe.generic.auto._
import io.circe.{Decoder, Encoder}

/**
 * The self-type means this trait can only be mixed into a PathPart. The objects nested below are
 * members of that instance.
 */
trait uiEvents { this: PathPart =>

  case object projectSettings extends PathPart() {
    case object user extends PathPart() {

      /**
       * Each event pairs this case class with a same-named companion object that extends PathPart.
       * The encoder comes from generic.auto, so renaming a field changes its JSON key, and the
       * decoder below then expects the new name.
       */
      case class changedQualitySettings(accountId: AccountId,
                                        projectId: ProjectId,
                                        settings: Option[String],
                                        timestamp: Timestamp = Timestamp.now())
          extends Event.Generic[changedQualitySettings](implicitly[Encoder.AsObject[changedQualitySettings]],
                                                        changedQualitySettings.decodingProps)
      /**
       * This object's path is passed to decodingProps together with the decoder derived for the
       * case class.
       */
      case object changedQualitySettings extends PathPart() {
        /**
         * As an implicit member of the companion, this object is in implicit scope wherever
         * DecodingProps[changedQualitySettings] is required, with no import. It is initialised on
         * first use, which happens when the case class constructor refers to it.
         */
        implicit object decodingProps
            extends Event.DecodingProps[changedQualitySettings](changedQualitySettings.path,
                                                                implicitly[Decoder[changedQualitySettings]])
      }
    }
  }

  case object account extends PathPart() {
    case object user extends PathPart() {

      /**
       * Timestamp.now() runs on each construction that leaves timestamp out. Auto-derived decoders
       * ignore default values, so a payload without a timestamp fails to decode instead of taking
       * the current time.
       */
      case class viewedDeleteAccount(accountId: AccountId, timestamp: Timestamp = Timestamp.now())
          extends Event.Generic[viewedDeleteAccount](implicitly[Encoder.AsObject[viewedDeleteAccount]],
                                                     viewedDeleteAccount.decodingProps)
      case object viewedDeleteAccount extends PathPart() {
        implicit object decodingProps
            extends Event.DecodingProps[viewedDeleteAccount](viewedDeleteAccount.path,
                                                             implicitly[Decoder[viewedDeleteAccount]])
      }

      /**
       * motive is a plain String, so it must be present when decoding, although an empty string is
       * still accepted.
       */
      case class deletedAccount(accountId: AccountId, motive: String, timestamp: Timestamp = Timestamp.now())
          extends Event.Generic[deletedAccount](implicitly[Encoder.AsObject[deletedAccount]], deletedAccount.decodingProps)
      case object deletedAccount extends PathPart() {
        implicit object decodingProps
            extends Event.DecodingProps[deletedAccount](deletedAccount.path, implicitly[Decoder[deletedAccount]])
      }

      case class removedIntegration(accountId: AccountId,
                                    integrationId: AccountIntegrationId,
                                    timestamp: Timestamp = Timestamp.now())
          extends Event.Generic[removedIntegration](implicitly[Encoder.AsObject[removedIntegration]],
                                                    removedIntegration.decodingProps)
      case object removedIntegration extends PathPart() {

        implicit object decodingProps
            extends Event.DecodingProps[removedIntegration](removedIntegration.path,
                                                            implicitly[Decoder[removedIntegration]])
      }

      /**
       * A missing or null settings field decodes as None, and None is encoded as null.
       */
      case class changedEmailSettings(accountId: AccountId,
                                      settings: Option[String],
                                      timestamp: Timestamp = Timestamp.now())
          extends Event.Generic[changedEmailSettings](implicitly[Encoder.AsObject[changedEmailSettings]],
                                                      changedEmailSettings.decodingProps)
      case object changedEmailSettings extends PathPart() {

        implicit object decodingProps
            extends Event.DecodingProps[changedEmailSettings](changedEmailSettings.path,
                                                              implicitly[Decoder[changedEmailSettings]])
      }

      case class createdProjectEmailSettings(accountId: AccountId,
                                             projectId: ProjectId,
                                             timestamp: Timestamp = Timestamp.now())
          extends Event.Generic[createdProjectEmailSettings](
            implicitly[Encoder.AsObject[createdProjectEmailSettings]],
            createdProjectEmailSettings.decodingProps
          )
      case object createdProjectEmailSettings extends PathPart() {

        implicit object decodingProps
            extends Event.DecodingProps[createdProjectEmailSettings](
              createdProjectEmailSettings.path,
              implicitly[Decoder[createdProjectEmailSettings]]
            )
      }

      case class changedProjectEmailSettings(accountId: AccountId,
                                             projectId: ProjectId,
                                             settings: Option[String],
                                             timestamp: Timestamp = Timestamp.now())
          extends Event.Generic[changedProjectEmailSettings](
            implicitly[Encoder.AsObject[changedProjectEmailSettings]],
            changedProjectEmailSettings.decodingProps
          )
      case object changedProjectEmailSettings extends PathPart() {

        implicit object decodingProps
            extends Event.DecodingProps[changedProjectEmailSettings](
              changedProjectEmailSettings.path,
              implicitly[Decoder[changedProjectEmailSettings]]
            )
      }

      case class removedProjectEmailSettings(accountId: AccountId, projectId: ProjectId, timestamp: Timestamp = Timestamp.now())
          extends Event.Generic[removedProjectEmailSettings](
            implicitly[Encoder.AsObject[removedProjectEmailSettings]],
            removedProjectEmailSettings.decodingProps
          )
      case object removedProjectEmailSettings extends PathPart() {

        implicit object decodingProps
            extends Event.DecodingProps[removedProjectEmailSettings](
              removedProjectEmailSettings.path,
              implicitly[Decoder[removedProjectEmailSettings]]
            )
      }
    }
  }
}
