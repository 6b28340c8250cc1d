package es.renrevex.sotileza.commons.bahia.vo;

/**
 * Unidad orgánica (servicio o dirección) de un usuario; clave de las tablas de servicios y
 * direcciones de UserBahiaVO.
 */
public class UnidadVO {

}
