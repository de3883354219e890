package draletra

import io.circe.{Decoder, Encoder, KeyDecoder, KeyEncoder}

/**
 * Enumeration values travel by name: written with toString and read back with the enumeration's
 * own names, so an unknown name fails to decode instead of turning into some other value.
 */
package object events {

  implicit def enumerationKeyEncoder[E <: Enumeration]: KeyEncoder[E#Value] = KeyEncoder.encodeKeyString.contramap(_.toString)

  implicit def enumerationKeyDecoder[E <: Enumeration](implicit enumeration: ValueOf[E]): KeyDecoder[E#Value] =
    KeyDecoder.instance(name => enumeration.value.values.find(_.toString == name))

  implicit def enumerationEncoder[E <: Enumeration]: Encoder[E#Value] = Encoder.encodeString.contramap(_.toString)

  implicit def enumerationDecoder[E <: Enumeration](implicit enumeration: ValueOf[E]): Decoder[E#Value] =
    Decoder.decodeString.emap(name => enumerationKeyDecoder[E].apply(name).toRight(s"no $name in ${enumeration.value}"))

  // A button typed only as Enumeration#Value carries its enumeration's name, so that
  // SidebarButton.Settings and DashboardSidebarButton.Settings read back apart.
  private val sidebarButtons: Map[String, Enumeration#Value] =
    List(SidebarButton, DashboardSidebarButton).flatMap(sidebar => sidebar.values.map(button => s"$sidebar.$button" -> button)).toMap

  implicit val sidebarButtonEncoder: Encoder[Enumeration#Value] =
    Encoder.encodeString.contramap(button => sidebarButtons.collectFirst { case (name, `button`) => name }.getOrElse(button.toString))

  implicit val sidebarButtonDecoder: Decoder[Enumeration#Value] =
    Decoder.decodeString.emap(name => sidebarButtons.get(name).toRight(s"no sidebar button $name"))
}
