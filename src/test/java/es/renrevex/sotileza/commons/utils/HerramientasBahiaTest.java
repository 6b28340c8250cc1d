/*
 * Fixes how HerramientasBahia maps a worker's agreement code, group and level to a diet group, and
 * how it maps an agreement letter to a position label.
 */
package es.renrevex.sotileza.commons.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import es.renrevex.sotileza.commons.bahia.vo.UserBahiaVO;

import org.junit.Test;

/**
 * Diet group and position label of a worker.
 */
public class HerramientasBahiaTest {

    /**
     * Builds a bare UserBahiaVO with only agreement, group and level set, so each assertion below
     * changes just these inputs.
     */
    private static Integer grupo(String convenio, String grupo, String nivel) {
        UserBahiaVO user = new UserBahiaVO();
        user.setCod_convenio(convenio);
        user.setGrupo(grupo);
        user.setNivel(nivel);
        return HerramientasBahia.calculaGrupoDieta(user);
    }

    @Test
    public void grupoDietaPorConvenioYGrupo() {
        // Under "L", group A1 at level 30 gives GRUPO_III. Under "Y", group E gives GRUPO_I even
        // with a null level.
        assertEquals(Integer.valueOf(ConstantsKeys.GRUPO_III), grupo("L", "A1", "30"));
        assertEquals(Integer.valueOf(ConstantsKeys.GRUPO_I), grupo("Y", "E", null));
        // Under "F", group A1 gives GRUPO_I at level 30 but GRUPO_II at level 28, so the level
        // decides the result within A1.
        assertEquals(Integer.valueOf(ConstantsKeys.GRUPO_I), grupo("F", "A1", "30"));
        assertEquals(Integer.valueOf(ConstantsKeys.GRUPO_II), grupo("F", "A1", "28"));
        // A null agreement with group A2 still yields GRUPO_II, and a null group under "F" falls
        // to GRUPO_III, so null inputs do not throw.
        assertEquals(Integer.valueOf(ConstantsKeys.GRUPO_II), grupo(null, "A2", "30"));
        assertEquals(Integer.valueOf(ConstantsKeys.GRUPO_II), grupo("F", "C1/B", null));
        assertEquals(Integer.valueOf(ConstantsKeys.GRUPO_III), grupo("F", "D", null));
        assertEquals(Integer.valueOf(ConstantsKeys.GRUPO_III), grupo("F", null, null));
    }

    @Test
    public void puestoPorLetraDeConvenio() {
        // Lower-case "l" maps like "L", and an unknown letter such as "X" gives null instead of a
        // default label.
        assertEquals(ConstantsKeys.CONV_LABORAL, HerramientasBahia.calculaPuestoConvenio("l"));
        assertEquals(ConstantsKeys.CONV_FUNCIONARIO, HerramientasBahia.calculaPuestoConvenio("F"));
        assertEquals(ConstantsKeys.CONV_ALTO_CARGO_CONVENIO_AUX, HerramientasBahia.calculaPuestoConvenio("Y"));
        assertNull(HerramientasBahia.calculaPuestoConvenio("X"));
    }
}
