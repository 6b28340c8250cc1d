/*
 * Builds a chain of country, province, municipality, comuna and locality through the geography
 * delegates and checks the lookups each level offers: by parent, by INE code, by example object
 * and by name. Four of the five creation helpers save an object with id 0 and read it back by name
 * or by parent to obtain the stored row. The comuna helper instead reads back the id that
 * newGenComuna returns. nombres maps any of these VOs to its name, so a result's order can be
 * compared with a plain list.
 */
package es.renrevex.sotileza.commons.web.delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import es.renrevex.sotileza.commons.Contexto;
import es.renrevex.sotileza.commons.business.vo.GenComunaVO;
import es.renrevex.sotileza.commons.business.vo.GenLocalidadVO;
import es.renrevex.sotileza.commons.business.vo.GenMunicipioVO;
import es.renrevex.sotileza.commons.business.vo.GenPaisVO;
import es.renrevex.sotileza.commons.business.vo.GenProvinciaVO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Countries, provinces, municipalities, comunas and localities.
 */
public class GeografiaTest {

    private final GenPaisDelegate paises = Contexto.bean(GenPaisDelegate.class);
    private final GenProvinciaDelegate provincias = Contexto.bean(GenProvinciaDelegate.class);
    private final GenMunicipioDelegate municipios = Contexto.bean(GenMunicipioDelegate.class);
    private final GenComunaDelegate comunas = Contexto.bean(GenComunaDelegate.class);
    private final GenLocalidadDelegate localidades = Contexto.bean(GenLocalidadDelegate.class);

    private GenPaisVO pais(String nombre) {
        GenPaisVO pais = new GenPaisVO();
        pais.setIdPais(0);
        pais.setNombre(nombre);
        paises.guarda(pais);
        // The object returned is the one read back by name, carrying the id assigned on save.
        return paises.getPais(nombre);
    }

    private GenProvinciaVO provincia(String nombre, String ine, GenPaisVO pais) {
        GenProvinciaVO provincia = new GenProvinciaVO();
        provincia.setIdProvincia(0);
        provincia.setNombre(nombre);
        provincia.setCodigoIne(ine);
        provincia.setPais(pais);
        provincias.guarda(provincia);
        return provincias.getProvincia(nombre);
    }

    private GenMunicipioVO municipio(String nombre, GenProvinciaVO provincia) {
        GenMunicipioVO municipio = new GenMunicipioVO();
        municipio.setIdMunicipio(0);
        municipio.setNombre(nombre);
        municipio.setProvincia(provincia);
        municipios.guarda(municipio);
        return municipios.getGenMunicipiosProvincia(provincia.getIdProvincia()).get(0);
    }

    private GenComunaVO comuna(String nombre, String ine, GenMunicipioVO municipio) {
        GenComunaVO comuna = new GenComunaVO();
        comuna.setNombre(nombre);
        comuna.setCodigoIne(ine);
        // The comuna refers to its municipality through a fresh VO holding only the id.
        comuna.setMunicipio(new GenMunicipioVO());
        comuna.getMunicipio().setIdMunicipio(municipio.getIdMunicipio());
        return comunas.getGenComuna(comunas.newGenComuna(comuna));
    }

    private GenLocalidadVO localidad(String nombre, GenComunaVO comuna) {
        GenLocalidadVO localidad = new GenLocalidadVO();
        localidad.setIdLocalidad(0);
        localidad.setNombre(nombre);
        localidad.setComuna(comuna);
        localidades.guarda(localidad);
        return localidades.findByName(nombre).get(0);
    }

    private static List<String> nombres(List<?> lista) {
        List<String> nombres = new ArrayList<String>();
        for (Object o : lista) {
            // Anything that is not a locality, comuna or municipality is cast to a province VO, so
            // lists of any other type fail with ClassCastException.
            nombres.add(o instanceof GenLocalidadVO ? ((GenLocalidadVO) o).getNombre()
                    : o instanceof GenComunaVO ? ((GenComunaVO) o).getNombre()
                    : o instanceof GenMunicipioVO ? ((GenMunicipioVO) o).getNombre()
                    : ((GenProvinciaVO) o).getNombre());
        }
        return nombres;
    }

    @Test
    public void paisSeCreaModificaBuscaYBorra() {
        GenPaisVO pais = pais("Portugal");
        pais.setNombre("Republica Portuguesa");
        // Saving an object that already carries its id renames the country in place, which the
        // read by id confirms.
        paises.guarda(pais);
        assertEquals("Republica Portuguesa", paises.getGenPais(pais.getIdPais()).getNombre());

        GenPaisVO ejemplo = new GenPaisVO();
        ejemplo.setNombre("Republica Portuguesa");
        assertEquals(pais.getIdPais(), paises.consulta(ejemplo).get(0).getIdPais());
        GenPaisVO otro = pais("Andorra");
        // getGenPaises with an id lists the other countries and must leave that id out.
        for (GenPaisVO p : paises.getGenPaises(pais.getIdPais())) {
            assertTrue(!p.getIdPais().equals(pais.getIdPais()));
        }
        assertTrue(paises.getGenPaises().size() >= 2);

        paises.deleteGenPais(pais.getIdPais());
        paises.deleteGenPais(otro.getIdPais());
        assertNull(paises.getGenPais(pais.getIdPais()));
    }

    @Test
    public void provinciasYMunicipiosSeBuscanPorPadreCodigoYNombre() {
        GenPaisVO pais = pais("Francia");
        GenProvinciaVO lot = provincia("Lot", "F46", pais);
        GenProvinciaVO gers = provincia("Gers", "F32", pais);
        // Provinces of the country come back sorted by name, Gers before Lot, which is the reverse
        // of their creation order.
        assertEquals(nombres(provincias.getGenProvinciasComunidad(pais.getIdPais())),
                Arrays.asList("Gers", "Lot"));
        GenProvinciaVO ejemplo = new GenProvinciaVO();
        ejemplo.setCodigoIne("F46");
        ejemplo.setPais(pais);
        // Searching by example with code F46 and the country matches only Lot.
        assertEquals(nombres(provincias.consulta(ejemplo)), Arrays.asList("Lot"));
        // The country read back by id carries its two provinces.
        assertEquals(2, paises.getGenPais(pais.getIdPais()).getProvincias().size());

        municipio("Cahors", lot);
        municipio("Figeac", lot);
        municipio("Auch", gers);
        // Municipalities of a province come back in name order; getGenMunicipiosProvinciaINE finds
        // them by the province code instead.
        assertEquals(Arrays.asList("Cahors", "Figeac"), nombres(municipios.getGenMunicipiosProvincia(lot.getIdProvincia())));
        assertEquals(Arrays.asList("Auch"), nombres(municipios.getGenMunicipiosProvinciaINE("F32")));
        GenMunicipioVO porEjemplo = new GenMunicipioVO();
        porEjemplo.setNombre("Figeac");
        porEjemplo.setProvincia(lot);
        assertEquals(1, municipios.consulta(porEjemplo).size());
        assertEquals(2, provincias.getGenProvincia(lot.getIdProvincia()).getMunicipios().size());
        assertEquals("Francia", provincias.getGenProvincia(lot.getIdProvincia()).getPais().getNombre());

        // The search by name looks only in province 39.
        new JdbcTemplate(Contexto.bean(DataSource.class)).update(
                "INSERT INTO GEN_PROVINCIA (IDPROVINCIA, NOMBRE, CODIGOINE) VALUES (39, 'Cantabria', '39')");
        municipio("Torrelavega", provincias.getGenProvincia(39));
        // A mid-name fragment in a different case finds the municipality in province 39, while
        // Cahors is not found because its province is another one.
        assertEquals(Arrays.asList("Torrelavega"), nombres(municipios.getGenMunicipiosNombre("RELAV")));
        assertTrue(municipios.getGenMunicipiosNombre("Cahors").isEmpty());
    }

    @Test
    public void comunasYLocalidadesDeUnMunicipio() {
        GenMunicipioVO municipio = municipio("Valdaliga", provincia("Valdaliga P", "V1", pais("Valdaliga Pais")));
        GenComunaVO roiz = comuna("Roiz", "01", municipio);
        GenComunaVO autonomica = comuna("Cantabria", "06", municipio);
        assertEquals(municipio.getIdMunicipio(), roiz.getMunicipio().getIdMunicipio());
        // With true both comunas are listed in name order; with false the one with code 06 is left
        // out.
        assertEquals(Arrays.asList("Cantabria", "Roiz"), nombres(comunas.getGenComunaMunicipio(municipio.getIdMunicipio(), true)));
        assertEquals(Arrays.asList("Roiz"), nombres(comunas.getGenComunaMunicipio(municipio.getIdMunicipio(), false)));

        GenLocalidadVO labarces = localidad("Labarces", roiz);
        localidad("Lamadrid", roiz);
        localidad("Treceno", autonomica);
        assertEquals(Arrays.asList("Labarces", "Lamadrid"), nombres(localidades.getGenLocalidadesComuna(roiz.getIdComuna())));
        // Called with a string, getGenLocalidadesComuna returns the three localities of the
        // municipality named Valdaliga; getGenLocalidadesProvincia, given the municipality id,
        // also returns three.
        assertEquals(3, localidades.getGenLocalidadesComuna("Valdaliga").size());
        assertEquals(3, localidades.getGenLocalidadesProvincia(municipio.getIdMunicipio()).size());
        List<GenLocalidadVO> filtro = localidades.getGenLocalidadesComunaFiltro(roiz.getIdComuna());
        assertEquals(Arrays.asList("Labarces", "Lamadrid"), nombres(filtro));
        // The filtered list is in name order and carries the stored ids.
        assertEquals(labarces.getIdLocalidad(), filtro.get(0).getIdLocalidad());
        GenLocalidadVO ejemplo = new GenLocalidadVO();
        ejemplo.setComuna(autonomica);
        // A search by example with only the comuna set returns the single locality of the 06
        // comuna.
        assertEquals(Arrays.asList("Treceno"), nombres(localidades.consulta(ejemplo)));

        labarces.setNombre("Labarces de Abajo");
        // guarda with an existing id renames the locality in place; after delete by id, the read
        // returns null.
        localidades.guarda(labarces);
        assertEquals("Labarces de Abajo", localidades.getGenLocalidad(labarces.getIdLocalidad()).getNombre());
        localidades.deleteGenLocalidad(labarces.getIdLocalidad());
        assertNull(localidades.getGenLocalidad(labarces.getIdLocalidad()));
    }
}
